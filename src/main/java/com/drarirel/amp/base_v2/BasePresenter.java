package com.drarirel.amp.base_v2;

// Common base type for screen presenters.
public interface BasePresenter {
}
