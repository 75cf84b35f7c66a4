/*
 * Plain holder pairing a display name and drawable resource id with its ItemOwner.
 */
package app.resource;

import androidx.annotation.DrawableRes;

import model.ItemOwner;

public class ResourceItem {
    public String name;
    @DrawableRes
    public int iconRes;
    public ItemOwner owner;

    public ResourceItem(String name, @DrawableRes int iconRes, ItemOwner owner) {
        this.name = name;
        this.iconRes = iconRes;
        this.owner = owner;
    }
}
