package com.JalsaNo.Main.ui.fragments

internal suspend fun WFMClockInOutFragment.clockOut() {
    // Disabled first so the button cannot be tapped again while clock-out runs.
    binding.btnClock.isEnabled = false
    // The LiveData passed to the callback is not used here.
    viewModel.performClockOut { }
}
