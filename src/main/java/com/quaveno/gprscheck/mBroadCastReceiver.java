package com.quaveno.gprscheck;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

public class mBroadCastReceiver extends BroadcastReceiver{  
	 
	/**
	 * A sent SMS arrives as Activity.RESULT_OK. res persists on this instance, so a result code
	 * with no case keeps the previous message; if res was never set, the toast shows 查询成功!.
	 */
	private String res;
     @Override
     public void onReceive(Context context, Intent intent) {  
          switch(getResultCode())  
          {  
          case Activity.RESULT_OK:  
               res = "发送成功";  
               break;  
          case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
               res = "未知原因，发送失败";    
               break;  
          case SmsManager.RESULT_ERROR_RADIO_OFF:  
               res = "发送失败，处于飞行模式";    
               break;  
          case SmsManager.RESULT_ERROR_NULL_PDU:
               res = "发送失败,Null_PDU";    
               break;       
          case SmsManager.RESULT_ERROR_NO_SERVICE:
               res = "无服务，发送失败"; 
               break;  
          }  
          Toast.makeText(context, res != null && !res.equals("") ? res : "查询成功!", Toast.LENGTH_SHORT).show();  
          try {  
        	  finalize();
          } catch (Throwable e) {  
        	  e.printStackTrace();
          }  
     }  

}
