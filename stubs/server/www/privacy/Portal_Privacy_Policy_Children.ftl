<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
<title>Children's Privacy Statement / 儿童隐私保护声明</title></head>
<body style="font-family: sans-serif; margin: 16px; line-height: 1.5">
<h2>Children's Privacy Statement / 儿童隐私保护声明</h2>
<p>Children under 14 may use the portal only with the consent of a parent or guardian, who creates and manages the account.</p>
<p>We collect no more of a child's data than the lessons need, and a guardian may ask us to delete it at any time.</p>
</body></html>
