/*
 * Holds one About row for a list. Description, image and type can be read back, while id and
 * colorCode can only be set.
 */
package com.pelnotra.origamimyanmar.models;

import android.graphics.drawable.Drawable;

/** One row of the About list: type 1 a header, 0 a body. */
public final class ImageTextVO {
    private Integer id;
    private String description;
    private Drawable image;
    private String colorCode;
    /**
     * Primitive, so a row never given a type is 0, a body row.
     */
    private int type;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
