/*
 * Activity base whose subclasses must turn a named meta tag on or off.
 */
package com.drarirel.amp.base;

public abstract class MetaTagInterestBaseActivity extends BaseActivity {
    public abstract void applyMetaTag(String tagName, boolean isEnable);
}
