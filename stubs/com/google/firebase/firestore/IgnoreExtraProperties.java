// Stand-in for Cloud Firestore (not served here): class annotation saying that document fields
// without a matching property are ignored when mapping to the class (the stand-in mapper always
// ignores them).
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
