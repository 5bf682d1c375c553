package app.base.lib.common.model.factory

import androidx.savedstate.SavedStateRegistryOwner
import app.device.util.FactoryProvider
import app.viewmodel.factory.HistoryFactory
import app.viewmodel.factory.LoginFactory
import app.viewmodel.factory.RegisterFactory
import app.viewmodel.factory.TaskFactory

/**
 * The factories of the ViewModels that the release screens use, by the name of their ViewModel
 * (the factory classes themselves are named apart from what they build).
 */
object InjectorUtils {

    /** CommonViewModel. */
    fun provideCommonViewModelFactory(owner: SavedStateRegistryOwner): HistoryFactory =
        FactoryProvider.INSTANCE.createHistoryFactory(owner)

    /** FileViewModel. */
    fun provideFileViewModelFactory(owner: SavedStateRegistryOwner): TaskFactory =
        FactoryProvider.INSTANCE.createTaskFactory(owner)

    /** EmployerViewModel. */
    fun provideEmployerViewModelFactory(owner: SavedStateRegistryOwner): RegisterFactory =
        FactoryProvider.INSTANCE.createRegisterFactory(owner)

    /** EmployerReleaseVM (the screens' EmployerReleaseViewModel). */
    fun provideEmployerReleaseViewModelFactory(owner: SavedStateRegistryOwner): LoginFactory =
        FactoryProvider.INSTANCE.createLoginFactory(owner)
}
