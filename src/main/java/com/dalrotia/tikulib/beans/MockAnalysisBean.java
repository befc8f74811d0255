package com.dalrotia.tikulib.beans;

public class MockAnalysisBean {
}
