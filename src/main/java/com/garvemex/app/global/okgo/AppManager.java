package com.garvemex.app.global.okgo;

/**
 * App 管理类: 旧页面(group/、login/、mine/ …)用的单例, 保存 global.okgo.Request
 * (post/Object/put/delete/get)。初始化工作在 global.okgoHttp.AppManager.init 中完成。
 */
public class AppManager {

    private static AppManager instance = new AppManager();

    //全局的请求管理类
    private Request request = new Request();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public Request getRequest() {
        return request;
    }
}
