/*
 * Holds one search configuration as plain serializable data: a top-level record with an integer
 * id, a name and a list of entries, where each entry has display and filter flags, several string
 * settings, an index and its own list of options, each an index plus text. There is no logic here.
 * Getters hand back the stored references and setters keep whatever is passed, so a caller that
 * changes a returned list changes the bean's state. Every class in the tree implements
 * Serializable, but the whole tree serializes only if the list objects assigned to it are
 * serializable too.
 */
package com.gartanor.iseasoftco.app.work.apply.model;

import java.io.Serializable;
import java.util.List;

public class ApplySearchConfigBean implements Serializable {

    /**
     * Nothing is checked on set, so unset numbers stay 0, booleans false, and strings and lists
     * null.
     */
    private int FID;
    private String FName;
    /**
     * Stays null until setFSourceJArray is called, so readers must handle a null list as well as
     * an empty one.
     */
    private List<FSourceJArrayBean> FSourceJArray;

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public List<FSourceJArrayBean> getFSourceJArray() {
        return FSourceJArray;
    }

    public void setFSourceJArray(List<FSourceJArrayBean> FSourceJArray) {
        this.FSourceJArray = FSourceJArray;
    }

    /**
     * Declared static, so an entry can be built without any outer ApplySearchConfigBean and
     * serialized on its own.
     */
    public static class FSourceJArrayBean implements Serializable {

        private String name;
        private String defaultProps;
        /**
         * The entry's own index, separate from the idx kept in each DefaultOptionsBean.
         */
        private int idx;
        /**
         * Because these field names already start with "is", their accessors take the forms isIsX
         * and setIsX; any code that finds properties by accessor name must use those exact names.
         */
        private boolean isAllowShowAppList;
        private boolean isAllowAppFilter;
        private String filedName;
        private String componentName;
        private String defaultLable;
        private String defaultFormat;
        private String defaultProps2;
        private String defaultLable2;
        private List<DefaultOptionsBean> defaultOptions;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isIsAllowAppFilter() {
            return isAllowAppFilter;
        }

        public void setIsAllowAppFilter(boolean isAllowAppFilter) {
            this.isAllowAppFilter = isAllowAppFilter;
        }

        public boolean isIsAllowShowAppList() {
            return isAllowShowAppList;
        }

        public void setIsAllowShowAppList(boolean isAllowShowAppList) {
            this.isAllowShowAppList = isAllowShowAppList;
        }

        public String getFiledName() {
            return filedName;
        }

        public void setFiledName(String filedName) {
            this.filedName = filedName;
        }

        public String getDefaultLable() {
            return defaultLable;
        }

        public void setDefaultLable(String defaultLable) {
            this.defaultLable = defaultLable;
        }

        public String getDefaultProps() {
            return defaultProps;
        }

        public void setDefaultProps(String defaultProps) {
            this.defaultProps = defaultProps;
        }

        public String getComponentName() {
            return componentName;
        }

        public void setComponentName(String componentName) {
            this.componentName = componentName;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public String getDefaultFormat() {
            return defaultFormat;
        }

        public void setDefaultFormat(String defaultFormat) {
            this.defaultFormat = defaultFormat;
        }

        public String getDefaultLable2() {
            return defaultLable2;
        }

        public void setDefaultLable2(String defaultLable2) {
            this.defaultLable2 = defaultLable2;
        }

        public String getDefaultProps2() {
            return defaultProps2;
        }

        public void setDefaultProps2(String defaultProps2) {
            this.defaultProps2 = defaultProps2;
        }

        public List<DefaultOptionsBean> getDefaultOptions() {
            return defaultOptions;
        }

        public void setDefaultOptions(List<DefaultOptionsBean> defaultOptions) {
            this.defaultOptions = defaultOptions;
        }

        /**
         * One option within an entry, built and serialized separately like its enclosing class.
         */
        public static class DefaultOptionsBean implements Serializable {

            private int idx;
            private String text;

            public int getIdx() {
                return idx;
            }

            public void setIdx(int idx) {
                this.idx = idx;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
