package app.login.verify;

import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

/**
 * 登录 Session,这里保存可以获取手机号码子 Context 和 UMVerifyHelper 引用,
 * 主要用来 UMVerifyHelper 里各种 listener 之间共享数据
 */
public final class AuthSession {
  /**
   * 上下文 Context
   */
  public Context context;
  /**
   * 一键登录工具类
   */
  public UMVerifyHelper helper;

  public AuthSession(Context context, UMVerifyHelper helper){
    this.context = context;
    this.helper = helper;
  }

  /**
   * Clears the listeners and custom view configs on helper so the next startOneKeyLogin call
   * begins from a clean state. Context and helper stay set.
   */
  public final void release(){
    //释放资源
    this.helper.setAuthListener(null);
    this.helper.setUIClickListener(null);
    this.helper.removeAuthRegisterViewConfig();
    this.helper.removeAuthRegisterXmlConfig();
  }

}
