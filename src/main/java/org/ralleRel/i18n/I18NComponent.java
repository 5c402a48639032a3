/*
 * Returns localized component texts through static methods. Each one calls getMessage on the
 * shared INSTANCE with a fixed key, and methods whose key has $ segments also pass the caller's
 * values. Because every static method goes through INSTANCE, the locale they use is the default
 * locale in effect when the class is first initialized. An I18NComponent built with another Locale
 * does not change what the static methods return. Only calls made on that object's inherited
 * getMessage use its locale.
 */
package org.ralleRel.i18n;

import java.util.Locale;

import org.jxUtils.i18n.Translator;

/**
 * Suppresses every category of compiler warning for the whole class, not just one kind.
 */
@SuppressWarnings("all")
public final class I18NComponent extends Translator {

	/**
	 * Built during class initialization, before any static accessor can run, so each accessor
	 * below can use it without a null check. Being final, it cannot be swapped for an instance
	 * with a different locale at run time.
	 */
	public static final I18NComponent INSTANCE = new I18NComponent();

	/**
	 * Reads the JVM default locale at the moment this constructor runs and hands it to the Locale
	 * constructor.
	 */
	public I18NComponent() {
		this(Locale.getDefault());
	}

	/**
	 * Passes the class literal I18NComponent.class, not getClass(), together with the given locale
	 * to the Translator constructor.
	 */
	public I18NComponent(Locale locale) {
		super(I18NComponent.class, locale);		
	}

	/**
	 * For most accessors the key equals the method name. Where it differs in letter case, dots or
	 * spelling, the comment on that method says so.
	 */
	public static final String add() {
		return INSTANCE.getMessage("add");
	}

	public static final String adjust() {
		return INSTANCE.getMessage("adjust");
	}

	public static final String autoResizeColumns() {
		return INSTANCE.getMessage("autoResizeColumns");
	}

	public static final String business() {
		return INSTANCE.getMessage("business");
	}

	public static final String cancel() {
		return INSTANCE.getMessage("cancel");
	}

	public static final String caseSensitive() {
		return INSTANCE.getMessage("caseSensitive");
	}

	/**
	 * The key is CEP in upper case while the method name is lower case. The same holds for cfop,
	 * cnpj, cpf, ie, ncm, nire and rg, and ipv4 reads the key IPv4.
	 */
	public static final String cep() {
		return INSTANCE.getMessage("CEP");
	}

	public static final String cfop() {
		return INSTANCE.getMessage("CFOP");
	}

	public static final String chooseFormatForExporting() {
		return INSTANCE.getMessage("chooseFormatForExporting");
	}

	public static final String clean() {
		return INSTANCE.getMessage("clean");
	}

	public static final String cnpj() {
		return INSTANCE.getMessage("CNPJ");
	}

	public static final String collapse() {
		return INSTANCE.getMessage("collapse");
	}

	public static final String column() {
		return INSTANCE.getMessage("column");
	}

	public static final String concatenation() {
		return INSTANCE.getMessage("concatenation");
	}

	public static final String copy() {
		return INSTANCE.getMessage("copy");
	}

	public static final String cpf() {
		return INSTANCE.getMessage("CPF");
	}

	public static final String cut() {
		return INSTANCE.getMessage("cut");
	}

	public static final String dataBase() {
		return INSTANCE.getMessage("dataBase");
	}

	public static final String date() {
		return INSTANCE.getMessage("date");
	}

	public static final String dbms() {
		return INSTANCE.getMessage("dbms");
	}

	public static final String delete() {
		return INSTANCE.getMessage("delete");
	}

	public static final String details() {
		return INSTANCE.getMessage("details");
	}

	public static final String edit() {
		return INSTANCE.getMessage("edit");
	}

	public static final String email() {
		return INSTANCE.getMessage("email");
	}

	public static final String endDate() {
		return INSTANCE.getMessage("endDate");
	}

	public static final String error() {
		return INSTANCE.getMessage("error");
	}

	public static final String expand() {
		return INSTANCE.getMessage("expand");
	}

	public static final String export() {
		return INSTANCE.getMessage("export");
	}

	public static final String exportDirectory() {
		return INSTANCE.getMessage("exportDirectory");
	}

	public static final String exportedSuccessfully() {
		return INSTANCE.getMessage("exportedSuccessfully");
	}

	/**
	 * The key has one $ segment, $Dest, and dest is passed as the only extra argument to
	 * getMessage.
	 */
	public static final String exportingTo(Object dest) {
		return INSTANCE.getMessage("exportingTo.$Dest", dest);
	}

	/**
	 * Reads the key false. The method cannot be named false because that is a Java literal, so its
	 * name carries an extra letter. truee and neww below follow the same rule for true and new.
	 */
	public static final String falsee() {
		return INSTANCE.getMessage("false");
	}

	public static final String field() {
		return INSTANCE.getMessage("field");
	}

	public static final String fileName() {
		return INSTANCE.getMessage("fileName");
	}

	public static final String fillRequiredFields() {
		return INSTANCE.getMessage("fillRequiredFields");
	}

	public static final String filter() {
		return INSTANCE.getMessage("filter");
	}

	public static final String filters() {
		return INSTANCE.getMessage("filters");
	}

	public static final String find() {
		return INSTANCE.getMessage("find");
	}

	public static final String folderName() {
		return INSTANCE.getMessage("folderName");
	}

	public static final String hostIP() {
		return INSTANCE.getMessage("hostIP");
	}

	public static final String hour() {
		return INSTANCE.getMessage("hour");
	}

	public static final String id() {
		return INSTANCE.getMessage("id");
	}

	public static final String ie() {
		return INSTANCE.getMessage("IE");
	}

	public static final String include() {
		return INSTANCE.getMessage("include");
	}

	/**
	 * The key is the dotted form invalid.password, not the camel-case method name.
	 */
	public static final String invalidPassword() {
		return INSTANCE.getMessage("invalid.password");
	}

	/**
	 * Generic form whose key has a single $value segment, with value as the single argument.
	 * Unlike the specific invalidValue accessors below, it takes any Object.
	 */
	public static final String invalidValue(Object value) {
		return INSTANCE.getMessage("invalid.$value", value);
	}

	/**
	 * From here through invalidValueRG, each key is invalid.value. followed by one $ segment named
	 * after the kind of input checked. The raw input String is passed as the only argument, for
	 * example cep for $CEP.
	 */
	public static final String invalidValueCEP(String cep) {
		return INSTANCE.getMessage("invalid.value.$CEP", cep);
	}

	public static final String invalidValueCFOP(String cfop) {
		return INSTANCE.getMessage("invalid.value.$CFOP", cfop);
	}

	public static final String invalidValueCNPJ(String cnpj) {
		return INSTANCE.getMessage("invalid.value.$CNPJ", cnpj);
	}

	public static final String invalidValueCPF(String cpf) {
		return INSTANCE.getMessage("invalid.value.$CPF", cpf);
	}

	public static final String invalidValueDate(String date) {
		return INSTANCE.getMessage("invalid.value.$date", date);
	}

	public static final String invalidValueEmail(String email) {
		return INSTANCE.getMessage("invalid.value.$email", email);
	}

	public static final String invalidValueHour(String hour) {
		return INSTANCE.getMessage("invalid.value.$hour", hour);
	}

	public static final String invalidValueIE(String ie) {
		return INSTANCE.getMessage("invalid.value.$IE", ie);
	}

	public static final String invalidValueIPv4(String ipv4) {
		return INSTANCE.getMessage("invalid.value.$IPv4", ipv4);
	}

	public static final String invalidValueNCM(String ncm) {
		return INSTANCE.getMessage("invalid.value.$NCM", ncm);
	}

	public static final String invalidValueNIRE(String nire) {
		return INSTANCE.getMessage("invalid.value.$NIRE", nire);
	}

	public static final String invalidValuePhone(String phone) {
		return INSTANCE.getMessage("invalid.value.$phone", phone);
	}

	public static final String invalidValueRG(String rg) {
		return INSTANCE.getMessage("invalid.value.$RG", rg);
	}

	/**
	 * The key holds two $ segments, $StartDate and then $EndDate, and the arguments are passed in
	 * that same order, startDate first.
	 */
	public static final String invalidValueStartDateGreaterThanEndDate(Object startDate, Object endDate) {
		return INSTANCE.getMessage("invalid.value.$StartDate.greaterThan.$EndDate", startDate, endDate);
	}

	/**
	 * The key invalid.$value.to.columnName has one $ segment, matched by the one value argument.
	 */
	public static final String invalidValueToColumnName(Object value) {
		return INSTANCE.getMessage("invalid.$value.to.columnName", value);
	}

	/**
	 * The key has $value before $parameter, and value and parameter are passed in that same order.
	 */
	public static final String invalidValueToParameter(Object value, Object parameter) {
		return INSTANCE.getMessage("invalid.$value.to.$parameter", value, parameter);
	}

	public static final String ipv4() {
		return INSTANCE.getMessage("IPv4");
	}

	public static final String lockScreen() {
		return INSTANCE.getMessage("lockScreen");
	}

	public static final String login() {
		return INSTANCE.getMessage("login");
	}

	public static final String maskUnknown(String mask) {
		return INSTANCE.getMessage("mask.unknown", mask);
	}

	public static final String ncm() {
		return INSTANCE.getMessage("NCM");
	}

	public static final String newFolder() {
		return INSTANCE.getMessage("newFolder");
	}

	/**
	 * The key is the dotted form new.project rather than the method name.
	 */
	public static final String newProject() {
		return INSTANCE.getMessage("new.project");
	}

	/**
	 * Reads the key new. The method name adds a letter because new is a Java keyword.
	 */
	public static final String neww() {
		return INSTANCE.getMessage("new");
	}

	public static final String nire() {
		return INSTANCE.getMessage("NIRE");
	}

	public static final String no() {
		return INSTANCE.getMessage("no");
	}

	/**
	 * fieldName is passed for the $Field segment of the key notFilled.$Field.
	 */
	public static final String notFilledField(String fieldName) {
		return INSTANCE.getMessage("notFilled.$Field", fieldName);
	}

	/**
	 * The key has one $Type segment matched by type. notSupportedTypeByTable reuses the same
	 * segment and appends .by.table to the key.
	 */
	public static final String notSupportedType(Object type) {
		return INSTANCE.getMessage("notSupported.$Type", type);
	}

	public static final String notSupportedTypeByTable(Object type) {
		return INSTANCE.getMessage("notSupported.$Type.by.table", type);
	}

	public static final String ok() {
		return INSTANCE.getMessage("ok");
	}

	public static final String open() {
		return INSTANCE.getMessage("open");
	}

	public static final String openFile() {
		return INSTANCE.getMessage("openFile");
	}

	public static final String password() {
		return INSTANCE.getMessage("password");
	}

	/**
	 * The key is the dotted form password.input. pleaseWait below likewise reads please.wait.
	 */
	public static final String passwordInput() {
		return INSTANCE.getMessage("password.input");
	}

	public static final String paste() {
		return INSTANCE.getMessage("paste");
	}

	public static final String period() {
		return INSTANCE.getMessage("period");
	}

	public static final String person() {
		return INSTANCE.getMessage("person");
	}

	public static final String phone() {
		return INSTANCE.getMessage("phone");
	}

	public static final String pleaseWait() {
		return INSTANCE.getMessage("please.wait");
	}

	public static final String port() {
		return INSTANCE.getMessage("port");
	}

	public static final String print() {
		return INSTANCE.getMessage("print");
	}

	public static final String purify() {
		return INSTANCE.getMessage("purify");
	}

	/**
	 * screenName is passed for the $screen segment of the key reallyCloseThe.$screen.
	 */
	public static final String reallyCloseTheScreen(String screenName) {
		return INSTANCE.getMessage("reallyCloseThe.$screen", screenName);
	}

	public static final String reallyDeleteSelectedRecords() {
		return INSTANCE.getMessage("reallyDeleteSelectedRecords");
	}

	public static final String reallyDeleteThisRecord() {
		return INSTANCE.getMessage("reallyDeleteThisRecord");
	}

	public static final String reallyWantToCancelThisOperation() {
		return INSTANCE.getMessage("reallyWantToCancelThisOperation");
	}

	public static final String reallyWantToExit() {
		return INSTANCE.getMessage("reallyWantToExit");
	}

	public static final String reallyWantToLeaveTheSystem() {
		return INSTANCE.getMessage("reallyWantToLeaveTheSystem");
	}

	public static final String records() {
		return INSTANCE.getMessage("records");
	}

	public static final String redo() {
		return INSTANCE.getMessage("redo");
	}

	public static final String refresh() {
		return INSTANCE.getMessage("refresh");
	}

	public static final String remove() {
		return INSTANCE.getMessage("remove");
	}

	public static final String report() {
		return INSTANCE.getMessage("report");
	}

	/**
	 * Takes an Object for the $Field segment, whereas notFilledField takes a String. Both pass
	 * exactly one argument.
	 */
	public static final String requiredField(Object field) {
		return INSTANCE.getMessage("required.$Field", field);
	}

	/**
	 * The key is the dotted form required.this rather than the method name.
	 */
	public static final String requiredThis() {
		return INSTANCE.getMessage("required.this");
	}

	public static final String rg() {
		return INSTANCE.getMessage("RG");
	}

	public static final String save() {
		return INSTANCE.getMessage("save");
	}

	public static final String saveAs() {
		return INSTANCE.getMessage("saveAs");
	}

	public static final String saveFile() {
		return INSTANCE.getMessage("saveFile");
	}

	public static final String search() {
		return INSTANCE.getMessage("search");
	}

	/**
	 * selectAll1 and selectAll2 read two distinct keys. The digit is part of each key name, not an
	 * index.
	 */
	public static final String selectAll1() {
		return INSTANCE.getMessage("selectAll1");
	}

	public static final String selectAll2() {
		return INSTANCE.getMessage("selectAll2");
	}

	public static final String selectDirectory() {
		return INSTANCE.getMessage("selectDirectory");
	}

	public static final String selectOperator() {
		return INSTANCE.getMessage("selectOperator");
	}

	public static final String startDate() {
		return INSTANCE.getMessage("startDate");
	}

	public static final String tableTitle() {
		return INSTANCE.getMessage("tableTitle");
	}

	public static final String theme() {
		return INSTANCE.getMessage("theme");
	}

	public static final String thereAreNoDetails() {
		return INSTANCE.getMessage("thereAreNoDetails");
	}

	/**
	 * Reads the key true. The extra letter in the method name avoids the Java literal true.
	 */
	public static final String truee() {
		return INSTANCE.getMessage("true");
	}

	public static final String undo() {
		return INSTANCE.getMessage("undo");
	}

	public static final String until() {
		return INSTANCE.getMessage("until");
	}

	public static final String user() {
		return INSTANCE.getMessage("user");
	}

	public static final String value() {
		return INSTANCE.getMessage("value");
	}

	public static final String wantToEnterTitle() {
		return INSTANCE.getMessage("wantToEnterTitle");
	}

	public static final String wantToOpenTheFile() {
		return INSTANCE.getMessage("wantToOpenTheFile");
	}

	public static final String wantToUseDateTimeNow() {
		return INSTANCE.getMessage("wantToUseDateTimeNow");
	}

	public static final String wantToViewTechnicalErrorMessage() {
		return INSTANCE.getMessage("wantToViewTechnicalErrorMessage");
	}

	public static final String warning() {
		return INSTANCE.getMessage("warning");
	}

	/**
	 * The key is spelled warning.capsLook.is.actived exactly as shown. Renaming this method alone
	 * would not change the key it reads.
	 */
	public static final String warningCapsLookIsActived() {
		return INSTANCE.getMessage("warning.capsLook.is.actived");
	}

	public static final String yes() {
		return INSTANCE.getMessage("yes");
	}

}
