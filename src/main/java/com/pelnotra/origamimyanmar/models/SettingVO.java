/*
 * Mutable holder for one settings row, filled through setters and read through getters.
 */
package com.pelnotra.origamimyanmar.models;

import android.graphics.drawable.Drawable;

/** One row of the settings list. */
public final class SettingVO {
    private Integer id;
    private String title;
    private Drawable image;
    /**
     * False until setContainDetail(true) is called, while id stays null until it is set.
     */
    private boolean containDetail;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public boolean isContainDetail() {
        return containDetail;
    }

    public void setContainDetail(boolean containDetail) {
        this.containDetail = containDetail;
    }
}
