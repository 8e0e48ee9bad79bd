/*
 * Wraps a view's own touch listener: on a finger lift, a Bundle built by h_2.H from the event
 * mapping and the weakly held target and root views is sent to an a_2 task on m1.j_2's executor,
 * then every touch is passed to the delegate.
 */
package analytics2;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class CodelessTouchListener implements View.OnTouchListener {
    public View.OnTouchListener delegateListener;
    public boolean hasLogged;
    public r1.c_2 eventMapping;
    public WeakReference rootViewRef;
    public WeakReference targetViewRef;
    
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
      
      /* Check if the event action is ACTION_UP */
      if (event.getAction() == 1 && this.eventMapping != null) {
        // Either weak reference may already be cleared, so targetView or rootView can be null
        // here.
        View targetView = (View)this.targetViewRef.get();
        View rootView   = (View)this.rootViewRef.get();
        Bundle params = h_2.H(this.eventMapping, targetView, rootView);
        if(params.containsKey("_valueToSum"))
          params.putDouble("_valueToSum", v1.e_2.d(params.getString("_valueToSum")));
        params.putString("_is_fb_codeless", "1");
        
        final r1.c_2 mapping = this.eventMapping;
        m1.j_2.a().execute(new a_2(mapping.a, params, 1));
      }
      
      // With no delegate this returns false, so the touch is never consumed on its own.
      return this.delegateListener != null && this.delegateListener.onTouch(view, event) ? true : false;
    }
}
