// Stand-in for the Zendesk Support SDK's request-list progress bar: a thin indeterminate horizontal progress bar.
package zendesk.support.request;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ViewAlmostRealProgressBar extends ProgressBar {
    public ViewAlmostRealProgressBar(Context context) {
        this(context, null);
    }

    public ViewAlmostRealProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }
}
