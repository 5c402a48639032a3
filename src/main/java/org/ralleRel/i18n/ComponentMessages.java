/*
 * Supplies locale-specific text for UI components. Each accessor passes one fixed key, plus any
 * caller values, to the inherited getMessage and returns its result unchanged. The locale is given
 * at construction and handed to Localizator together with this class. Parameterized keys mark
 * their slots with $-prefixed segments, and the arguments follow in the same order as those
 * segments.
 */
package org.ralleRel.i18n;

import java.util.Locale;

import org.jxUtils.i18n.Localizator;

/**
 * Because the class is final, the class literal handed to Localizator always equals the runtime
 * class of any instance.
 */
public final class ComponentMessages extends Localizator {

    public ComponentMessages() {
	// Locale.getDefault() is read once, when the object is built, and the result goes to the
	// locale constructor.
	this(Locale.getDefault());
    }

    public ComponentMessages(Locale locale) {
	// Passes ComponentMessages.class and the locale straight through; this constructor does no
	// null check of its own.
	super(ComponentMessages.class, locale);
    }

    public String add() {
	// Every no-argument accessor below follows this pattern: a constant key, no extra arguments,
	// and getMessage's result returned as is.
	return getMessage("add");
    }

    public String adjust() {
	return getMessage("adjust");
    }

    public String autoResizeColumns() {
	return getMessage("autoResizeColumns");
    }

    public String business() {
	return getMessage("business");
    }

    public String cancel() {
	return getMessage("cancel");
    }

    public String caseSensitive() {
	return getMessage("caseSensitive");
    }

    public String cep() {
	// The key keeps its own casing, here upper case "CEP", while the method name is lower case;
	// cfop, cnpj, cpf, ie, ipv4 ("IPv4"), ncm, nire and rg do the same, so the keys must be
	// matched exactly as written.
	return getMessage("CEP");
    }

    public String cfop() {
	return getMessage("CFOP");
    }

    public String chooseFormatForExporting() {
	return getMessage("chooseFormatForExporting");
    }

    public String clean() {
	return getMessage("clean");
    }

    public String cnpj() {
	return getMessage("CNPJ");
    }

    public String collapse() {
	return getMessage("collapse");
    }

    public String column() {
	return getMessage("column");
    }

    public String concatenation() {
	return getMessage("concatenation");
    }

    public String copy() {
	return getMessage("copy");
    }

    public String cpf() {
	return getMessage("CPF");
    }

    public String cut() {
	return getMessage("cut");
    }

    public String dataBase() {
	return getMessage("dataBase");
    }

    public String date() {
	return getMessage("date");
    }

    public String dbms() {
	return getMessage("dbms");
    }

    public String delete() {
	return getMessage("delete");
    }

    public String details() {
	return getMessage("details");
    }

    public String edit() {
	return getMessage("edit");
    }

    public String email() {
	return getMessage("email");
    }

    public String endDate() {
	return getMessage("endDate");
    }

    public String error() {
	return getMessage("error");
    }

    public String expand() {
	return getMessage("expand");
    }

    public String export() {
	return getMessage("export");
    }

    public String exportDirectory() {
	return getMessage("exportDirectory");
    }

    public String exportedSuccessfully() {
	return getMessage("exportedSuccessfully");
    }

    public String exportingTo(Object dest) {
	// dest is taken as an Object, and turning it into text is left to getMessage.
	return getMessage("exportingTo.$Dest", dest);
    }

    public String falsee() {
	// The key is "false"; false is a Java literal and cannot name a method, hence the extra
	// letter.
	return getMessage("false");
    }

    public String field() {
	return getMessage("field");
    }

    public String fileName() {
	return getMessage("fileName");
    }

    public String fillRequiredFields() {
	return getMessage("fillRequiredFields");
    }

    public String filter() {
	return getMessage("filter");
    }

    public String filters() {
	return getMessage("filters");
    }

    public String find() {
	return getMessage("find");
    }

    public String folderName() {
	return getMessage("folderName");
    }

    public String hostIP() {
	return getMessage("hostIP");
    }

    public String hour() {
	return getMessage("hour");
    }

    public String id() {
	return getMessage("id");
    }

    public String ie() {
	return getMessage("IE");
    }

    public String include() {
	return getMessage("include");
    }

    public String invalidValue(Object value) {
	// This is the generic form with an Object argument under "invalid.$value"; the typed variants
	// below use "invalid.value.$X" keys with a String argument.
	return getMessage("invalid.$value", value);
    }

    public String invalidValueCEP(String cep) {
	return getMessage("invalid.value.$CEP", cep);
    }

    public String invalidValueCFOP(String cfop) {
	return getMessage("invalid.value.$CFOP", cfop);
    }

    public String invalidValueCNPJ(String cnpj) {
	return getMessage("invalid.value.$CNPJ", cnpj);
    }

    public String invalidValueCPF(String cpf) {
	return getMessage("invalid.value.$CPF", cpf);
    }

    public String invalidValueDate(String date) {
	return getMessage("invalid.value.$date", date);
    }

    public String invalidValueEmail(String email) {
	return getMessage("invalid.value.$email", email);
    }

    public String invalidValueHour(String hour) {
	return getMessage("invalid.value.$hour", hour);
    }

    public String invalidValueIE(String ie) {
	return getMessage("invalid.value.$IE", ie);
    }

    public String invalidValueIPv4(String ipv4) {
	return getMessage("invalid.value.$IPv4", ipv4);
    }

    public String invalidValueNCM(String ncm) {
	return getMessage("invalid.value.$NCM", ncm);
    }

    public String invalidValueNIRE(String nire) {
	return getMessage("invalid.value.$NIRE", nire);
    }

    public String invalidValuePhone(String phone) {
	return getMessage("invalid.value.$phone", phone);
    }

    public String invalidValueRG(String rg) {
	return getMessage("invalid.value.$RG", rg);
    }

    public String invalidValueStartDateGreaterThanEndDate(Object startDate, Object endDate) {
	// Argument order follows the key: startDate fills $StartDate and endDate fills $EndDate, so
	// swapping them changes the message text.
	return getMessage("invalid.value.$StartDate.greaterThan.$EndDate", startDate, endDate);
    }

    public String invalidValueToColumnName(Object value) {
	// Same single Object argument as invalidValue, but under a separate key, so it can carry
	// different wording.
	return getMessage("invalid.$value.to.columnName", value);
    }

    public String invalidValueToParameter(Object value, Object parameter) {
	// value comes first and parameter second, matching the order of $value and $parameter in the
	// key.
	return getMessage("invalid.$value.to.$parameter", value, parameter);
    }

    public String ipv4() {
	return getMessage("IPv4");
    }

    public String login() {
	return getMessage("login");
    }

    public String maskUnknown(String mask) {
	return getMessage("mask.unknown", mask);
    }

    public String ncm() {
	return getMessage("NCM");
    }

    public String newFolder() {
	return getMessage("newFolder");
    }

    public String newProject() {
	// The key is dotted ("new.project") while the method is camel case; password.input,
	// please.wait and required.this follow the same pattern.
	return getMessage("new.project");
    }

    public String neww() {
	// The key is "new", which is a Java keyword, hence the doubled letter in the method name.
	return getMessage("new");
    }

    public String nire() {
	return getMessage("NIRE");
    }

    public String no() {
	return getMessage("no");
    }

    public String notFilledField(String fieldName) {
	// Takes the field name as a String under "notFilled.$Field", while requiredField takes an
	// Object under "required.$Field".
	return getMessage("notFilled.$Field", fieldName);
    }

    public String notSupportedType(Object type) {
	// notSupportedTypeByTable uses a longer key with the same single argument, so the two messages
	// can differ.
	return getMessage("notSupported.$Type", type);
    }

    public String notSupportedTypeByTable(Object type) {
	return getMessage("notSupported.$Type.by.table", type);
    }

    public String ok() {
	return getMessage("ok");
    }

    public String open() {
	return getMessage("open");
    }

    public String openFile() {
	return getMessage("openFile");
    }

    public String password() {
	return getMessage("password");
    }

    public String passwordInput() {
	return getMessage("password.input");
    }

    public String paste() {
	return getMessage("paste");
    }

    public String period() {
	return getMessage("period");
    }

    public String person() {
	return getMessage("person");
    }

    public String phone() {
	return getMessage("phone");
    }

    public String pleaseWait() {
	return getMessage("please.wait");
    }

    public String port() {
	return getMessage("port");
    }

    public String print() {
	return getMessage("print");
    }

    public String purify() {
	return getMessage("purify");
    }

    public String reallyCloseTheScreen(String screenName) {
	// screenName fills the $screen slot of the key.
	return getMessage("reallyCloseThe.$screen", screenName);
    }

    public String reallyDeleteThisRecord() {
	return getMessage("reallyDeleteThisRecord");
    }

    public String reallyWantToCancelThisOperation() {
	return getMessage("reallyWantToCancelThisOperation");
    }

    public String reallyWantToExit() {
	return getMessage("reallyWantToExit");
    }

    public String reallyWantToLeaveTheSystem() {
	return getMessage("reallyWantToLeaveTheSystem");
    }

    public String records() {
	return getMessage("records");
    }

    public String redo() {
	return getMessage("redo");
    }

    public String refresh() {
	return getMessage("refresh");
    }

    public String remove() {
	return getMessage("remove");
    }

    public String report() {
	return getMessage("report");
    }

    public String requiredField(Object field) {
	// field is an Object, so any value can be passed, and its text form is left to getMessage.
	return getMessage("required.$Field", field);
    }

    public String requiredThis() {
	return getMessage("required.this");
    }

    public String rg() {
	return getMessage("RG");
    }

    public String save() {
	return getMessage("save");
    }

    public String saveAs() {
	return getMessage("saveAs");
    }

    public String saveFile() {
	return getMessage("saveFile");
    }

    public String search() {
	return getMessage("search");
    }

    public String selectAll1() {
	// selectAll1 and selectAll2 read two distinct keys and can hold different text, so callers
	// choose between them.
	return getMessage("selectAll1");
    }

    public String selectAll2() {
	return getMessage("selectAll2");
    }

    public String selectDirectory() {
	return getMessage("selectDirectory");
    }

    public String selectOperator() {
	return getMessage("selectOperator");
    }

    public String startDate() {
	return getMessage("startDate");
    }

    public String tableTitle() {
	return getMessage("tableTitle");
    }

    public String theme() {
	return getMessage("theme");
    }

    public String thereAreNoDetails() {
	return getMessage("thereAreNoDetails");
    }

    public String truee() {
	// The key is "true"; true is a Java literal and cannot be a method name.
	return getMessage("true");
    }

    public String undo() {
	return getMessage("undo");
    }

    public String until() {
	return getMessage("until");
    }

    public String user() {
	return getMessage("user");
    }

    public String value() {
	return getMessage("value");
    }

    public String wantToEnterTitle() {
	return getMessage("wantToEnterTitle");
    }

    public String wantToOpenTheFile() {
	return getMessage("wantToOpenTheFile");
    }

    public String wantToUseDateTimeNow() {
	return getMessage("wantToUseDateTimeNow");
    }

    public String wantToViewTechnicalErrorMessage() {
	return getMessage("wantToViewTechnicalErrorMessage");
    }

    public String warning() {
	return getMessage("warning");
    }

    public String warningCapsLookIsActived() {
	// This dotted key is passed verbatim, so any resource entry must match it character for
	// character.
	return getMessage("warning.capsLook.is.actived");
    }

    public String yes() {
	// The last accessor; yes and no read separate keys "yes" and "no".
	return getMessage("yes");
    }

}
