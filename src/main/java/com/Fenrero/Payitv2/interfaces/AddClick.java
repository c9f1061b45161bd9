/*
 * Callbacks for an add action and for deleting or editing the item at a position.
 */
package com.Fenrero.Payitv2.interfaces;

public interface AddClick {
    void onClick();
    void onDelete(int pos);
    void onEdit(int pos);
}
