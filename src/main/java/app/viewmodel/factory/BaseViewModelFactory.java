/*
 * Adapts AbstractSavedStateViewModelFactory so that subclasses implement only a no-argument
 * createViewModel; the key, requested class and SavedStateHandle are all ignored.
 */
package app.viewmodel.factory;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * 统一的 ViewModelFactory 基类
 * 所有模块的 Factory 都继承此类，减少重复代码
 * 支持自动创建 SavedStateHandle
 */
public abstract class BaseViewModelFactory extends AbstractSavedStateViewModelFactory {

    public BaseViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // Unchecked because of erasure: if a caller asks for another class than createViewModel
        // returns, the ClassCastException appears at the caller's assignment, not here.
        return (T) createViewModel();
    }

    /**
     * 子类需要实现此方法来创建具体的 ViewModel
     * @return 创建的 ViewModel 实例
     */
    public abstract ViewModel createViewModel();
}
