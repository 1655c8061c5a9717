/*
 * Wraps a single reading in a private data field that is set once at construction.
 */
package com.drarirel.amp.schema.healthdata

class MyDataItemUploadBody(data: MyDataBase) {
    private var data: MyDataBase? = data
}
