/*
 * Forwards sub-display notification, annunciator icon, wake-up, screen-state and callback requests
 * to a class named by the string constants, which is found and called entirely through reflection.
 * The constructor loads that class and builds one instance from the Context. Every public method
 * then looks up a method of the same name by its exact parameter types, boxes the arguments and
 * invokes it on that instance. Each call catches every Exception and logs it, so failures never
 * reach the caller, and the two boolean queries fall back to false. The class and instance fields
 * are set only in the constructor and shared by all calls.
 */
package com.galmerio.sublcd.proxy.client;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class ProxySubLcdManager { 
    private static final String TAG = "ProxySubLcdManager";
    private static final boolean DBG = true;
    private final Context mContext;
    /**
     * Joined with the class name below by getProxySubLcdManagerClassFullName to form the binary
     * name passed to loadClass.
     */
    private static final String PROXYSUBLCDMANAGER_PACKAGE_NAME = "com.galmerio.sublcd.proxy";
    private static final String PROXYSUBLCDMANAGER_CLASS_NAME = "ProxySubLcdManager";
    /**
     * Several notify overloads share this name, and getMethod tells them apart only by the
     * parameter-type array each wrapper passes.
     */
    private static final String PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME = "notify";
    private static final String PROXYSUBLCDMANAGER_NOTIFY_ICON_METHOD_NAME = "notifyIconToAnnunciatorTray";
    private static final String PROXYSUBLCDMANAGER_CANCEL_METHOD_NAME = "cancel";
    private static final String PROXYSUBLCDMANAGER_CANCELALL_METHOD_NAME = "cancelAll";
    private static final String PROXYSUBLCDMANAGER_CANCEL_ICON_METHOD_NAME = "cancelAnnunciatorIconFromTray";
    private static final String PROXYSUBLCDMANAGER_WAKEUP_SUBLCD = "wakeUpSecDisplay";
    private static final String PROXYSUBLCDMANAGER_GET_PTT_CALL_STATE = "getPTTCallState";
    private static final String PROXYSUBLCDMANAGER_SUB_DISPLAY_IS_SCREEN_ON = "subdisplayIsScreenOn";
    private static final String PROXYSUBLCDMANAGER_REGISTER_CALLBACK = "registerCallback";
    private static final String PROXYSUBLCDMANAGER_UNREGISTER_CALLBACK = "unregisterCallback";
    /**
     * Both stay null when loading or construction fails. Later calls then throw
     * NullPointerException inside their try blocks, where it is logged, so each wrapper does
     * nothing and the boolean queries return false.
     */
    private Class mClassProxySubLcdManager = null;
    private Object mObjectProxySubLcdManager = null;

    /**
     * 1 << 4 equals 16, a single set bit.
     */
    public static final int FLAG_FULLSCREEN = 1 << 4;
    public static final int STATE_SCREEN_OFF = 0;
    public static final int STATE_SCREEN_ON = 1;

    /**
     * Priority levels 0 to 4 for callers to pass to the notify overloads that take an int
     * priority; this class forwards the value unchanged.
     */
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_EPTT = 1;
    public static final int PRIORITY_PHONE = 2;
    public static final int PRIORITY_SYSTEM_ALERT = 3;
    public static final int PRIORITY_KEYGUARD = 4;

    public ProxySubLcdManager(Context context) {
        mContext = context;
        try {
            // Uses the system class loader, not the context's, so the target class must be
            // reachable from it; a ClassNotFoundException leaves the class field null.
            mClassProxySubLcdManager = ClassLoader.getSystemClassLoader().
                                            loadClass(getProxySubLcdManagerClassFullName());
        }catch(ClassNotFoundException e){
            Log.e(TAG,"ProxySubLcdManager is not found.", e);
        }
        
        // Skipped when the class was not found, which leaves the instance null as well.
        if(mClassProxySubLcdManager != null) {
            try {
            // getConstructor needs a public constructor taking exactly a Context. Any reflective
            // failure, including an exception thrown by that constructor, is logged here and
            // leaves the instance null.
            mObjectProxySubLcdManager =
                mClassProxySubLcdManager.getConstructor(Context.class).newInstance(mContext);
            }catch(Exception e) {
                Log.e(TAG, "ProxySubLcdManager object creation error.", e);
            }
        }
    }

    private String getProxySubLcdManagerClassFullName() {
        return PROXYSUBLCDMANAGER_PACKAGE_NAME 
                                + "." + PROXYSUBLCDMANAGER_CLASS_NAME;
    }

    /**
     * Resolves cancel(int) again on every call, since the Method is not cached. The id is boxed to
     * Integer for invoke, which unboxes it to match the primitive parameter.
     */
    public void cancel(int id){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_CANCEL_METHOD_NAME, new Class[]{int.class})
                    .invoke(mObjectProxySubLcdManager, new Object[]{Integer.valueOf(id)});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_CANCEL_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * An empty Class array selects the no-argument cancelAll.
     */
    public void cancelAll(){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_CANCELALL_METHOD_NAME, new Class[]{})
                    .invoke(mObjectProxySubLcdManager, new Object[]{});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_CANCELALL_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    public void cancelAnnunciatorIconFromTray(int id){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_CANCEL_ICON_METHOD_NAME, new Class[]{int.class})
                    .invoke(mObjectProxySubLcdManager, new Object[]{Integer.valueOf(id)});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_CANCEL_ICON_METHOD_NAME
                        + " method execution error.", e);
        }
    }
    
    /**
     * The reflective result is cast to Boolean and unboxed. A null result or a value that is not a
     * Boolean throws inside the try, so those cases, like a missing target, end in the false
     * below.
     */
    public boolean getPTTCallState(){
        try{
            return ((Boolean)mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_GET_PTT_CALL_STATE, new Class[]{})
                    .invoke(mObjectProxySubLcdManager, new Object[]{}))
                    .booleanValue();
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_GET_PTT_CALL_STATE
                        + " method execution error.", e);
        }

        // Reached only when the call threw, so callers cannot tell this false from a real false
        // answer.
        return false;
    }

    /**
     * Looks up notify(int, Notification); because the target has several notify overloads, this
     * exact type array is what picks this one.
     */
    public void notify(int id, Notification notification){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME, new Class[]{int.class, Notification.class})
                    .invoke(mObjectProxySubLcdManager, new Object[]{Integer.valueOf(id), notification});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    public void notifyIconToAnnunciatorTray(int id, Notification notification){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_NOTIFY_ICON_METHOD_NAME, new Class[]{int.class, Notification.class})
                    .invoke(mObjectProxySubLcdManager, new Object[]{Integer.valueOf(id), notification});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_ICON_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * The lookup uses Object.class, so it matches only a target registerCallback declared with an
     * Object parameter, not one typed to ISubLcdCallback. The callback is passed through as that
     * Object.
     */
    public void registerCallback(ISubLcdCallback callback){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_REGISTER_CALLBACK, new Class[]{Object.class})
                    .invoke(mObjectProxySubLcdManager, new Object[]{callback});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_REGISTER_CALLBACK
                        + " method execution error.", e);
        }
    }

    /**
     * Has the same fallback as getPTTCallState: any failure, including a null return, yields
     * false, which callers cannot tell from a screen reported as off.
     */
    public boolean subdisplayIsScreenOn(){
        try{
            return ((Boolean)mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_SUB_DISPLAY_IS_SCREEN_ON, new Class[]{})
                    .invoke(mObjectProxySubLcdManager, new Object[]{}))
                    .booleanValue();
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_SUB_DISPLAY_IS_SCREEN_ON
                        + " method execution error.", e);
        }

        return false;
    }

    public void unregisterCallback(){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_UNREGISTER_CALLBACK, new Class[]{})
                    .invoke(mObjectProxySubLcdManager, new Object[]{});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_UNREGISTER_CALLBACK
                        + " method execution error.", e);
        }
    }

    /**
     * status is boxed to Boolean and unboxed again by invoke to match the boolean parameter.
     */
    public void wakeUpSecDisplay(boolean status){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_WAKEUP_SUBLCD, new Class[]{boolean.class})
                    .invoke(mObjectProxySubLcdManager, new Object[]{Boolean.valueOf(status)});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_WAKEUP_SUBLCD
                        + " method execution error.", e);
        }
    }

    /**
     * Looks up cancel(String, int), a different target method from cancel(int) above. A null tag
     * is placed in the argument array and passed through unchanged.
     */
    public void cancel(String tag, int id){
        try{
            mClassProxySubLcdManager.getMethod(PROXYSUBLCDMANAGER_CANCEL_METHOD_NAME,
                    new Class[]{String.class, int.class}).invoke(
                    mObjectProxySubLcdManager,
                    new Object[]{
                        tag,
                        Integer.valueOf(id)
            });
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_CANCEL_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * Overload resolution keeps this apart from the int-priority version. notify(5, n, 3000L)
     * comes here and looks up (int, Notification, long), while notify(5, n, 3) with an int literal
     * goes to notify(int, Notification, int) below.
     */
    public void notify(int id, Notification notification, long duration){
        try{
            mClassProxySubLcdManager.getMethod(PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                 new Class[]{int.class, Notification.class, long.class}).invoke(
                 mObjectProxySubLcdManager,
                 new Object[]{
                     Integer.valueOf(id),
                     notification,
                     Long.valueOf(duration)
             });
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    public void notify(String tag, int id, Notification notification){
        try{
            mClassProxySubLcdManager.getMethod(PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                   new Class[]{String.class, int.class, Notification.class}).invoke(
                   mObjectProxySubLcdManager,
                   new Object[]{
                       tag,
                       Integer.valueOf(id),
                       notification
               });
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * Here duration is autoboxed to Long rather than wrapped explicitly; either way invoke unboxes
     * it to match the long parameter.
     */
    public void notify(String tag, int id, Notification notification, long duration){
        try{
            mClassProxySubLcdManager.getMethod(PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                    new Class[]{String.class, int.class, Notification.class, long.class}).invoke(
                    mObjectProxySubLcdManager,
                    new Object[]{
                        tag,
                        Integer.valueOf(id),
                        notification,
                        duration
                });
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * id and priority are autoboxed to Integer, and invoke unboxes both to the int parameters.
     */
    public void notify(int id, Notification notification, int priority){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                       new Class[]{int.class, Notification.class, int.class})
                .invoke(mObjectProxySubLcdManager, new Object[]{id, notification, priority});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * When a long and an int follow the notification, a call such as notify(1, n, 2000L,
     * PRIORITY_PHONE) selects this overload and looks up (int, Notification, long, int).
     */
    public void notify(int id, Notification notification, long duration, int priority){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                       new Class[]{int.class, Notification.class, long.class, int.class})
                .invoke(mObjectProxySubLcdManager, new Object[]{id, notification, duration, priority});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    public void notify(String tag, int id, Notification notification, int priority){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                       new Class[]{String.class, int.class, Notification.class, int.class})
                .invoke(mObjectProxySubLcdManager, new Object[]{tag, id, notification, priority});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * Five-parameter form carrying tag, id, notification, duration and priority, matched against
     * the signature of the same shape.
     */
    public void notify(String tag, int id, Notification notification, long duration, int priority){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                       new Class[]{String.class, int.class, Notification.class, long.class, int.class})
                .invoke(mObjectProxySubLcdManager, new Object[]{tag, id, notification, duration, priority});
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }

    /**
     * Here duration is an int, not a long, and the list is a raw List. The lookup uses List.class,
     * so it matches only a target method declared with a List parameter, not with a concrete list
     * type.
     */
    public void notify(int id, List notificationList, String notificationName,
            String imageName, int duration){
        try{
            mClassProxySubLcdManager.getMethod(
                    PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME,
                       new Class[]{int.class, List.class, String.class, String.class, int.class})
                .invoke(mObjectProxySubLcdManager,
                        new Object[]{
                        id,
                        notificationList,
                        notificationName,
                        imageName,
                        duration
                });
        }catch(Exception e){
            Log.e(TAG, PROXYSUBLCDMANAGER_NOTIFY_METHOD_NAME
                        + " method execution error.", e);
        }
    }
}
