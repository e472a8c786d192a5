/*
 * Holds one department node of an organization tree. children nests more nodes of the same type,
 * so a single root object carries the whole tree, and managesusersinfo lists the people under that
 * node. The class has only getters, so values can only arrive through reflection-based
 * deserialization.
 */
package com.gartanor.iseasoftco.app.work.approve.model;

import java.io.Serializable;
import java.util.List;

/**
 * 组织架构中的部门：名称、id、下级部门与部门人员
 */
public class OrgnizaBean implements Serializable {

    private String text;
    private String value;
    /**
     * This can be null or empty at a leaf, so code that walks the tree recursively has to check it
     * before it descends.
     */
    private List<OrgnizaBean> children;
    private List<ManagesusersinfoBean> managesusersinfo;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public List<OrgnizaBean> getChildren() {
        return children;
    }

    public List<ManagesusersinfoBean> getManagesusersinfo() {
        return managesusersinfo;
    }

    /**
     * A person under a department. It is Serializable like its outer class, so a whole tree,
     * people included, can be passed as one object.
     */
    public static class ManagesusersinfoBean implements Serializable {
        private String FManagerId;
        private String FName;
        private String FPicture;

        public String getFManagerId() {
            return FManagerId;
        }

        public String getFName() {
            return FName;
        }

        public String getFPicture() {
            return FPicture;
        }
    }
}
