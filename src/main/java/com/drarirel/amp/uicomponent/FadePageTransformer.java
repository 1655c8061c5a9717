package com.drarirel.amp.uicomponent;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class FadePageTransformer implements ViewPager2.PageTransformer
{
	@Override
	public void transformPage(final View page, final float position)
	{

		// Cancels the pager's own movement along Y.
		page.setTranslationY(page.getHeight() * -position);

		// Fully hidden when off screen, fading out as the page moves away from the center
		if (position <= -1.0f || position >= 1.0f)
		{
			page.setAlpha(0.0f);
		}
		else if (position == 0.0f)
		{
			page.setAlpha(1.0f);
		}
		else
		{
			// Example: position 0.25 gives alpha 0.75.
			page.setAlpha(1.0f - Math.abs(position));
		}
	}
}
