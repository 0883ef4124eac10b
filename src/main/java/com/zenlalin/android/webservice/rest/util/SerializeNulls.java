/*
 * Marks a Moshi type or property with a qualifier so that its JSON adapter writes null values
 * instead of leaving them out. Only the factory constant does the work: it takes requests that
 * carry this qualifier, strips the qualifier, asks Moshi for the next adapter and wraps that
 * adapter.
 */
package com.zenlalin.android.webservice.rest.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Annotation for {@link Moshi} serialization (parsing to JSON)
 * for proper nullable serialization
 * with {@link com.squareup.moshi.Moshi.Builder}.
 *
 * Add {@link #JSON_ADAPTER_FACTORY} to {@link com.squareup.moshi.Moshi.Builder}.add()
 */

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeNulls {


  JsonAdapter.Factory JSON_ADAPTER_FACTORY = new JsonAdapter.Factory() {
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      // nextAnnotations gives null when SerializeNulls is not in the set, otherwise the set
      // without it, so the lookup below cannot land back on this factory.
      Set<? extends Annotation> delegateAnnotations = Types.nextAnnotations(annotations, SerializeNulls.class);
      if (delegateAnnotations == null) {
        return null;
      }
      JsonAdapter<Object> delegate = moshi.nextAdapter(this, type, delegateAnnotations);

      // The wrapper writes null fields as JSON null and leaves all other work to the delegate.
      return delegate.serializeNulls();
    }
  };

}
