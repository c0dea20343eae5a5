/*
 * Lazily builds one DataStore per delegate the first time a property delegated to it is read from
 * a Context. Later reads return that same store. Migrations are produced from the application
 * context at creation, and the file lambda resolves the store's file through dataStoreFile.
 */
package app.datastore

import android.content.Context
import androidx.annotation.GuardedBy
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.Serializer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate<T>(
    private val fileName: String,
    private val serializer: Serializer<T>,
    private val corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    private val produceMigrations: (Context) -> List<DataMigration<T>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<T>> {

    private val lock = Any()

    /**
     * Makes the write done under the lock visible to the unlocked first read.
     */
    @Volatile
    @GuardedBy("lock")
    private var cachedDataStore: DataStore<T>? = null

    // Double-checked locking so the store is created only once per delegate.
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<T> =
        cachedDataStore ?: synchronized(lock) {
            // Checked again because another thread may have created the store while this one
            // waited for the lock.
            if (cachedDataStore == null) {
                // The application context, not thisRef, is what the migrations and file lambda
                // receive and capture.
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations(applicationContext)
                cachedDataStore = DataStoreFactory.create(
                    serializer = serializer,
                    corruptionHandler = corruptionHandler,
                    migrations = migrations,
                    scope = scope,
                    produceFile = { applicationContext.dataStoreFile(fileName) }
                )
            }
            // Cannot be null here, since it was set above while holding the lock.
            cachedDataStore!!
        }
}
