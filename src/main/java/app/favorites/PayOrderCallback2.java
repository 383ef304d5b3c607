/*
 * Handles the reply to an order request from MyPointsActivity: either outcome clears the paying
 * flag, and on code "200" the data's orderStr is handed to an OrderPayRunnable, built with code 6,
 * started on a new thread.
 */
package app.favorites;

import app.callback.OrderPayRunnable;

import cn.com.jw.ui.mine.MyPointsActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PayOrderCallback2 extends app.network2.PostCallback {
    public final MyPointsActivity activity;

    @Override
    public final void onFailure() {
          activity.paying = false;
    }

    @Override
    public final void onSuccess(Object any) {
       Intrinsics.checkNotNullParameter(any, "data");
       activity.paying = false;
       // Malformed JSON or missing keys are caught and printed; paying is already cleared by then.
       try {
           JSONObject jSONObject = new JSONObject(any.toString());
           if (jSONObject.getString("code").equals("200")) 
	   {
               new Thread(new OrderPayRunnable(activity, jSONObject.getJSONObject("data").getString("orderStr"), 6)).start();
           }
        } catch (Exception e) 
	{
           e.printStackTrace();
        }
    }

    public PayOrderCallback2(MyPointsActivity this_) {
        this.activity= this_;
    }
}
