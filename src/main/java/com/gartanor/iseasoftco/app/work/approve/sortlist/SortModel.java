/*
 * An immutable contact entry. All four values are fixed in the constructor and exposed only
 * through getters, and the class is Serializable so it can travel in an Intent or Bundle.
 */
package com.gartanor.iseasoftco.app.work.approve.sortlist;

import java.io.Serializable;

/**
 * 通讯录中的一人，sortLetters 为姓名拼音的首字母
 */
public class SortModel implements Serializable {

    private final String FManagerId;
    private final String name;
    private final String FPicture;
    /**
     * The value is stored exactly as given. Nothing here checks it against SideBar.LETTERS, so
     * matching a touched letter depends on the caller computing it.
     */
    private final String sortLetters;

    public SortModel(String FManagerId, String name, String FPicture, String sortLetters) {
        this.FManagerId = FManagerId;
        this.name = name;
        this.FPicture = FPicture;
        this.sortLetters = sortLetters;
    }

    public String getFManagerId() {
        return FManagerId;
    }

    public String getName() {
        return name;
    }

    public String getFPicture() {
        return FPicture;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
