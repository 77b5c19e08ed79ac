/*
 * Wraps a DAO insert that takes an entity and a list of child items as a one-argument Kotlin
 * function whose argument is the coroutine Continuation. The id stored at construction picks one
 * of three DAO implementations.
 */
package com.JalsaNo.DB.ptt_new.dao;

import com.JalsaNo.DB.ptt_new.entity.LWReportEntity;
import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoDispatchFunction implements Function1 {
    public final BaseDao dao;
    public final Object entity;
    public final List items;
    // Selects which DAO call invoke() forwards to.
    public final int id;

    /**
     * The id comes last among the parameters but is assigned first. It must match the concrete DAO
     * and entity types passed in, or invoke() fails on a cast.
     */
    public DaoDispatchFunction(BaseDao baseDao, Object obj, List list, int i) {
        this.id = i;
        this.dao = baseDao;
        this.entity = obj;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // In cases 0 and 1, both the DAO and the entity are cast to the matching implementation
        // and entity type before the call.
        switch (this.id) {
            case 0:
                return LWReportDao_Impl.callInsertWithData((LWReportDao_Impl) this.dao, (LWReportEntity) this.entity, this.items, (Continuation) obj);
            case 1:
                return ReportDao_Impl.callInsertWithData((ReportDao_Impl) this.dao, (ReportEntity) this.entity, this.items, (Continuation) obj);
            // Every id other than 0 or 1 routes to the request insert.
            default:
                return RequestDao_Impl.insertWithRequestIdAndDataImpl((RequestDao_Impl) this.dao, (RequestEntity) this.entity, this.items, (Continuation) obj);
        }
    }
}
