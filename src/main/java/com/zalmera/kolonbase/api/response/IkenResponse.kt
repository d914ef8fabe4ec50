package com.zalmera.kolonbase.api.response
