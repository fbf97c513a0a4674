// Stands in for Realm Java's io.realm.RealmObject (in-memory replacement): a managed object is the
// model instance that the Realm holds in its table.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient Realm realm;
    transient boolean deleted;

    public final boolean isValid() {
        return !deleted;
    }

    static void manage(RealmModel object, Realm realm) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm = realm;
            ((RealmObject) object).deleted = false;
        }
    }

    static void markDeleted(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).deleted = true;
        }
    }

    static boolean isManagedBy(RealmModel object, Realm realm) {
        return object instanceof RealmObject && ((RealmObject) object).realm == realm
                && !((RealmObject) object).deleted;
    }
}
