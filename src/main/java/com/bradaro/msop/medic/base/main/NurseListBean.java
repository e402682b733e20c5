/*
 * Holds a page of nurse user records and turns them into chat user names, each the uppercase MD5
 * of a user id, which is the same form MainActivity logs in with. The one-argument getNurseUser
 * keeps only the names missing from the given member list. Both methods return an empty list when
 * data is null.
 */
package com.bradaro.msop.medic.base.main;

import cn.jpush.im.android.api.model.UserInfo;

import com.base.appfragment.utils.Md5Utils;
import com.bradaro.msop.medic.base.bean.BasePageBean;
import com.bradaro.msop.medic.base.login.UserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NurseListBean extends BasePageBean implements Serializable {

    public List<UserBean> getData() {
        return data;
    }

    public void setData(List<UserBean> data) {
        this.data = data;
    }

    public List<UserBean> data;

    public ArrayList<String> getNurseUser() {
        ArrayList<String> userList = new ArrayList<>();
        if (data != null) {
            for (UserBean user : data) {
                userList.add(Md5Utils.md5(user.getId()).toUpperCase());
            }
        }
        return userList;
    }

    /**
     * members must be non-null whenever data has entries; an empty members list returns every
     * nurse name.
     */
    public ArrayList<String> getNurseUser(List<UserInfo> members) {
        ArrayList<String> userList = new ArrayList<>();
        if (data != null) {

            for (UserBean user : data) {
                boolean fg = true;
                for (UserInfo info : members) {
                    String userName = Md5Utils.md5(user.getId()).toUpperCase();
                    if (info.getUserName().equals(userName)) {
                        fg = false;
                        break;
                    }
                }
                if(fg){
                    userList.add(Md5Utils.md5(user.getId()).toUpperCase());
                }

            }
        }
        return userList;
    }


}
