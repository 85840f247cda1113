/*
 * Callback for a tap on a RecyclerView item, given the item's position.
 */
package com.ralsator.sessenta.se_base;

public interface OnRecyclerviewListener {
    void onclick(int position);
}
