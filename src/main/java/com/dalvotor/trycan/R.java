package com.dalvotor.trycan;

public final class R {}
