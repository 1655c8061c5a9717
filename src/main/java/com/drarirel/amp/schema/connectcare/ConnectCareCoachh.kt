/*
 * Declares ConnectCareCoachh, which has no fields, methods or constructor parameters.
 */
package com.drarirel.amp.schema.connectcare

class ConnectCareCoachh {
}
