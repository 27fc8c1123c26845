/*
 * Adds no behaviour to RecyclerView; its only constructor is the two-argument one that layout
 * inflation calls.
 */
package com.zenvator.freevpn.hotspot.proxy.unlimited.secureshield.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The server list's RecyclerView.
 */
public class EmptyRecyclerView extends RecyclerView {

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
