/*
 * A Boolean mediator that LoneWorkerViewModel feeds from its cancel-request visibility flag.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData

class CancelRequestVisibilityLiveData : MediatorLiveData<Boolean>()
