// Stand-in for daimajia AndroidSwipeLayout: whether one or several rows may stay swiped open.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode { Single, Multiple }
}
