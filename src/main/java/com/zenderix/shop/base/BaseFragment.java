package com.zenderix.shop.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base for fragments whose layout comes from the ViewBinding type argument T, inflated through
 * T.inflate(LayoutInflater, ViewGroup, boolean). Subclasses must extend it directly with a
 * concrete binding type. viewInit and clickInit run each time the view is created.
 */
public class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T binding;
    protected Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        context = getActivity();
        binding = inflateBinding(inflater, container);
        viewInit();
        clickInit();
        return binding.getRoot();
    }

    protected void viewInit() {
    }

    protected void clickInit() {
    }

    /**
     * Throws IllegalStateException when T is not a concrete binding class with the usual inflate
     * method, so a wrong subclass fails at once.
     */
    @SuppressWarnings("unchecked")
    private T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class<?> clazz = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (T) method.invoke(null, inflater, container, false);
            } catch (Exception e) {
                throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
            }
        }
        throw new IllegalStateException(getClass().getName() + " must extend BaseFragment<SomeBinding>");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
