// Stand-in for AndExoPlayer: whether the player fills the screen.
package com.potyvideo.library.globalEnums;

public enum EnumScreenMode { FULLSCREEN, MINIMISE }
