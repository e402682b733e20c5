package com.base.appfragment.utils;

/**
 * 正则表达式常量
 */
public class RegexConstants {
	
	/**
	 * 邮箱正则表达式
	 */
	public static final String EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	
	/**
	 * 图片url匹配正则表达式，
	 * 匹配输出组1为文件名
	 */
	public static final String IMAGE_URL_REGEX = "^\\s*[\\w:/\\.]+/([\\w\\-]+)\\.jpg!.*$";
	
	/**
	 * 除特殊字符之外的符串
	 */
	public static final String WORD_REGEX = "[\\w\\u4e00-\\u9fa5\\-]+";
	
	/**
	 * 中英文标点
	 */
	public static final String CHINESE_PUNCTUATION_REGEX = "[\\[\\]\\-^+=*()|?{}`~!@#$%&|':;,.<>/~！@#￥%……&*（）—{}【】‘；：”“’。，、？]+";
	
	/**
	 * 非中文标点
	 */
	public static final String PUNCTUATION_REGEX = "[\\[\\]^`~!@#$%^&*()+=|{}':;',./?<>]+";
	
	/**
	 * 匹配 @ 后紧跟标点并以空白结尾的文本
	 */
	public static final String AT_MENTION_REGEX = "@([\\[\\]^`~!@#$%^&*()+=|{}':;',./?<>]+){1}\\s+";

	/**
	 * 匹配 [图片n]，组1为序号
	 */
	public static final String IMAGE_TAG_REGEX="\\[图片(\\d+)\\]";
	
	/**
	 * 已弃用
	 * 匹配以http, https, ftp, gopher, telnet, file 协议开头的url
	 */
	@Deprecated
	public static final String URL_REGEX_DEPRECATED = "(https?|ftp|gopher|telnet|file):([//\\\\]+)([\\w\\d:#@%/;$()~_?\\+\\-=\\\\\\.&]*)";
	
	/**
	 * 符合标准url格式的字符，除常用特殊字符【\w\[\]\-()!@#$%^&:+/'"】，
	 * 还匹配中文，中文标点
	 */
	public static final String URL_CHARS_REGEX = "\\w\\[\\]\\-()!@#$%^&:+/'\"\\u4e00-\\u9fa5！￥【】：“”。，、？";
	
	/**
	 * 主要用于url文本，其包括所有标准url字符外，另外加非url标点
	 */
	public static final String URL_TEXT_REGEX = "\\w\\[\\]\\-()!@#$%^*{}+:/'\\u4e00-\\u9fa5！￥【】：“”、？";
	
	/**
	 * 符合标准url格式的字符，除常用特殊字符【\w\-#@%/:;$()~?+=\\\\.&】
	 */
	@Deprecated
	private static final String URL_CHARS_DEPRECATED = "[\\w\\-#@%/:;$()~?+=\\\\.&]+";
	
	/**
	 * 域名主要后缀
	 */
	private static final String DOMAIN_SUFFIXES = 
			"ca|cn|com|de|edu|eu|fm|gov|gs|jp|net|org|tc|tw|tv|uk|us|vg|ws|hk|mo|kh";

	/**
	 * 图片后缀
	 */
	private static final String IMAGE_EXTENSIONS = "jpg|jpeg|gif|png";
	
	/**
	 * 顶级域名或图片后缀
	 */
	public static final String DOMAIN_OR_IMAGE_REGEX = "\\.(" + DOMAIN_SUFFIXES + "|" + IMAGE_EXTENSIONS + ")";
	
	/**
	 * url的路径、查询部分及以 | 开头的尾部
	 */
	public static final String URL_PATH_QUERY_REGEX =
			// url path
			"(/([\\w!.~\\-]+/?)*)?"+
			// url query
			"(\\?(&?[\\w\\-#!~+.;]+(\\=[" + 
			URL_TEXT_REGEX + "]+)?)+)?"+
			// 以 | 开头的尾部
			"(\\|([\\w\\[\\]\\-()!@#$%^&:+/'\"\\u4e00-\\u9fa5！￥【】：“”。，、？]+))?";
	
	/**
	 * 完整的url
	 */
	public static final String FULL_URL_REGEX = 
			// 协议
			("((https?):[/\\\\]+)?") + 
			// 域名
			("((\\w[\\w-]+)(\\.[\\w~-]+){1,})") + URL_PATH_QUERY_REGEX;
	
	/**
	 * 匹配 a 标签，组1为 href，组2为链接文本
	 */
	public static final  String ANCHOR_TAG_REGEX = 
			"<a[^>]+\\s*href\\s*=\\s*[\"']+([^\"']*)[\"']+[^>]*>(.+?)</a>";
}
