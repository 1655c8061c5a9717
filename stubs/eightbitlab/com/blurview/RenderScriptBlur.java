// Stand-in for BlurView: a Gaussian blur done with Android's RenderScript intrinsic.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RenderScriptBlur implements BlurAlgorithm {
    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur script;

    public RenderScriptBlur(Context context) {
        renderScript = RenderScript.create(context);
        script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        Allocation in = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation out = Allocation.createTyped(renderScript, in.getType());
        // Clamped to 0.1–25 here; the library passes the radius unchanged, and setRadius throws
        // outside (0, 25].
        script.setRadius(Math.max(0.1f, Math.min(25f, blurRadius)));
        script.setInput(in);
        script.forEach(out);
        out.copyTo(bitmap);
        in.destroy();
        out.destroy();
        return bitmap;
    }
}
