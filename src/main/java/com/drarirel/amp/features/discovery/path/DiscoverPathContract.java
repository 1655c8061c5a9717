/*
 * Pairs a presenter that requests program categories by branded type id with a view that displays
 * the returned category list.
 */
package com.drarirel.amp.features.discovery.path;

import com.drarirel.amp.schema.ProgramCategoryResponse;

import java.util.List;

public class DiscoverPathContract {

    public interface Presenter {

        void loadProgramCategories(int brandedTypeId);
    }

    public interface View {

        void showProgramCategories(List<ProgramCategoryResponse> data);
    }

}
