package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * What the level-up popup shows: the level reached and the rewards it unlocked.
 */
@Getter
public class LevelupData {
    @SerializedName("current_level")
    private int currentLevel;
    private List<String> rewards;
}
