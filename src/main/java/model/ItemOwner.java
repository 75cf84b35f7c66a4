package model;

/**
 * What a resource item belongs to.
 */
public interface ItemOwner {
}
