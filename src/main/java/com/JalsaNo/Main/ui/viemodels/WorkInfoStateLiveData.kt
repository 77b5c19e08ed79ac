/*
 * A nullable WorkInfo-list mediator to which LoneWorkerViewModel attaches WorkManager's
 * unique-work LiveData.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import androidx.work.WorkInfo

class WorkInfoStateLiveData : MediatorLiveData<List<WorkInfo>?>()
