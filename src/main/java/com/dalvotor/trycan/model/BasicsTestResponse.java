/*
 * Serializable holder for one basic-test item. It has String text and option fields plus int
 * counters and identifiers, each with a plain getter and setter.
 */
package com.dalvotor.trycan.model;

import java.io.Serializable;

/**
 * <p>
 * 基础测试
 * </p>
 */
public class BasicsTestResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * ApplyId : 申请id Options : 选项 OriginalWord : 原文 ProcessedNumber :
	 * 已处理句子数 TestQuestionId : 题id TotalNumber : 总句子数 Type : 题类型
	 */

	private String ApplyId;
	/**
	 * Options is kept as a single String and is not parsed in this class.
	 */
	private String Options;
	private String OriginalWord;
	/**
	 * ProcessedNumber and TotalNumber are independent ints that default to 0. Nothing here keeps
	 * ProcessedNumber at or below TotalNumber.
	 */
	private int ProcessedNumber;
	private int TestQuestionId;
	private int TotalNumber;
	private int Type;

	/**
	 * Returns the fixed serialVersionUID of 1. Changing that constant makes deserializing older
	 * streams fail with InvalidClassException.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getApplyId() {
		return ApplyId;
	}

	public String getOptions() {
		return Options;
	}

	public String getOriginalWord() {
		return OriginalWord;
	}

	public int getProcessedNumber() {
		return ProcessedNumber;
	}

	public int getTestQuestionId() {
		return TestQuestionId;
	}

	public int getTotalNumber() {
		return TotalNumber;
	}

	public int getType() {
		return Type;
	}

	public void setApplyId(String ApplyId) {
		this.ApplyId = ApplyId;
	}

	public void setOptions(String Options) {
		this.Options = Options;
	}

	public void setOriginalWord(String OriginalWord) {
		this.OriginalWord = OriginalWord;
	}

	public void setProcessedNumber(int ProcessedNumber) {
		this.ProcessedNumber = ProcessedNumber;
	}

	public void setTestQuestionId(int TestQuestionId) {
		this.TestQuestionId = TestQuestionId;
	}

	public void setTotalNumber(int TotalNumber) {
		this.TotalNumber = TotalNumber;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

}
