/*
 * A LinearLayoutManager that reports it can scroll in neither direction, so the RecyclerView using
 * it does not scroll on user drags while items still lay out in a line.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisableLinearLayoutManager extends LinearLayoutManager
{


	public DisableLinearLayoutManager(final Context context)
	{
		super(context);
	}


	public DisableLinearLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Both directions answer false whatever orientation the manager was built with.
	 */
	@Override
	public boolean canScrollHorizontally()
	{
		return false;
	}

	@Override
	public boolean canScrollVertically()
	{
		return false;
	}
}
