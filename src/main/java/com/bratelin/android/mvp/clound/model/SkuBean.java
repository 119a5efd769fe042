package com.bratelin.android.mvp.clound.model;

/**
 * One option of a goods attribute (a color, a size or another spec) as a SKU tag shows it, and
 * whether it is the chosen one.
 */
public class SkuBean {
    private String id;
    private String name;
    private boolean selected;

    public SkuBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
