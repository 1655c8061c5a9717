package com.drarirel.amp.utils;

public class SpannableUtils {
}
