package com.JalsaNo.sync

import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.api.ApolloResponse
import kotlin.jvm.internal.Ref

internal class EmitGetConfigSuccess(
  private val service: LWUserProfileSyncService,
  private val ref: Ref.ObjectRef<*>,
) {
  suspend fun run() {
    // ref.element must hold an ApolloResponse; the cast throws otherwise. Null data still emits
    // SUCCESS, with null data.
    service.loneWorkerRepository.loneWorkerRequestLiveData.emit(
      ApolloResponseEnvelope(
        status = ApolloRequestStatus.SUCCESS,
        message = "GET_CONFIG",
        data = (ref.element as ApolloResponse<GetLoneWorkerUserProfileQuery.Data>).data?.profileAssignments,
      )
    )
  }
}
