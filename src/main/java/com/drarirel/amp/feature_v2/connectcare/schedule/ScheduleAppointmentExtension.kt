package com.drarirel.amp.feature_v2.connectcare.schedule
