/*
 * Writes a talker's name into the call log database in the background on the IO dispatcher, and
 * does nothing unless scope, name and adapter are all non-null. A closed adapter is opened just
 * for the update and closed again afterward, while an adapter that is already open is left open.
 * An SQLException is logged and not rethrown.
 */
package com.JalsaNo.usecase.db

import com.JalsaNo.DB.CallLogDbAdapter
import com.JalsaNo.logs.Log
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallLogTalkerNameUpdater(private val talkerId: Long, private val talkerName: String?) {

    fun execute(scope: CoroutineScope?, adapter: CallLogDbAdapter?) {
        Log.d("PTT", "CallLogTalkerNameUpdater: Executing Updater")
        // Each nested let returns silently when its value is null, after only the first log line,
        // so no coroutine is launched.
        scope?.let { _scope ->
            talkerName?.let { _name ->
                Log.d("PTT", "CallLogTalkerNameUpdater: name $_name was not null")
                adapter?.let { _adapter ->
                    Log.d("PTT", "CallLogTalkerNameUpdater: adapter was not null")
                    _scope.launch {
                        // withContext moves the database call off the scope's own dispatcher onto
                        // IO.
                        withContext(Dispatchers.IO) {
                            try {
                                // Records whether this call opened the adapter, so that only an
                                // adapter it opened is closed again.
                                var closeWhenDone = false
                                if (_adapter.isClosed) {
                                    closeWhenDone = true
                                    Log.d("PTT", "CallLogTalkerNameUpdater: Opening database adapter.")
                                    _adapter.open()
                                }
                                Log.d("PTT", "CallLogTalkerNameUpdater: Updating talker name.")
                                _adapter.updateTalkerName(talkerId, _name)
                                Log.d("PTT", "CallLogTalkerNameUpdater: rows were updated.")
                                if (closeWhenDone) {
                                    Log.d("PTT", "CallLogTalkerNameUpdater: Closing database adapter.")
                                    _adapter.close()
                                }
                            } catch (e: SQLException) {
                                Log.e("PTT", "CallLogTalkerNameUpdater: Exception while updating database: ${e.message}.", e)
                            }
                        }
                    }
                }
            }
        }
    }
}
