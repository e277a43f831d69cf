package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;

 /* @Desc : 登录之后的返回数据
*/
public class AfterLoginData implements Serializable {
    // 是否是新用户
    public int is_new_user;
    // 新用户是否设置过名称
    public int name_modified;

}
