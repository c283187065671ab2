package com.dranetec.sdk.location.services.model
