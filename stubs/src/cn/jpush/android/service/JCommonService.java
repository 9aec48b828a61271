// Stand-in for the JPush SDK's JCommonService: the service the app declares for the push SDK. There is
// no push connection in this build, so it does no work and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
