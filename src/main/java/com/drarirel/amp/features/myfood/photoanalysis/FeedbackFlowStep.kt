/*
 * Closed set of feedback steps, each carrying only the data it needs: a food id, an editable
 * MyFoodLog, or both, as UpdateFoodLog does.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import com.drarirel.amp.features.myfood.models.MyFoodLog

sealed class FeedbackFlowStep {

        data class GetFeedback(
            val foodId: String
        ) : FeedbackFlowStep()

        data class UpdateFoodLog(
            val foodId: String,
            val editableMyFood: MyFoodLog
        ) : FeedbackFlowStep()

        data class CreateFromFavorite(
            val editableMyFood: MyFoodLog
        ) : FeedbackFlowStep()
}
