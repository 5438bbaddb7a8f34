package http;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result of a BaseClient request: data of the BaseEntity answer, parsed as the subclass's type argument.
 */
public abstract class HttpCallback<T> {

    public Type dataType() {
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    public abstract void onSuccess(T data);

    public void onFailure(String msg) {
    }

    Type entityType() {
        return TypeToken.getParameterized(com.ralrenia.cache.bean.BaseEntity.class, dataType()).getType();
    }
}
